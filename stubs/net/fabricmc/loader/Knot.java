// Stand-in for Fabric Loader's Knot: applies the mixins with the real Mixin, then starts the mod.
package net.fabricmc.loader;

import com.google.gson.*;

import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.security.ProtectionDomain;
import java.util.*;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.ModInitializer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Knot extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    private record Key(String name) implements IPropertyKey {}

    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    public static void main(String[] args) throws Exception {
        launch();
        Class.forName("net.minecraft.server.Main").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    public static void launch() throws Exception {
        MixinBootstrap.init();
        Knot service = (Knot) MixinService.getService();
        // Reads a single fabric.mod.json from the classpath and takes each mixins entry as a plain
        // string. Fabric Loader reads every mod's file and also accepts object entries there.
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(service.getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
        mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        IMixinTransformer transformer = service.getInternal(IMixinTransformerFactory.class).createTransformer();
        ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
                String className = name == null ? "" : name.replace('/', '.');
                // Only classes under net.minecraft. are passed to Mixin, while Fabric Loader's
                // Knot sends the classes it loads through Mixin in any package.
                return className.startsWith("net.minecraft.") ? transformer.transformClassBytes(className, className, bytes) : null;
            }
        });
        // Only main entrypoints run here. Fabric Loader also runs the client or server ones for
        // the current side.
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
        }
    }

    public String getName() { return "Knot"; }
    public boolean isValid() { return true; }
    public Phase getInitialPhase() { return Phase.DEFAULT; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(this.getName()); }
    public InputStream getResourceAsStream(String name) { return Knot.class.getClassLoader().getResourceAsStream(name); }

    public ClassNode getClassNode(String name) throws IOException { return this.getClassNode(name, true); }
    public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return this.getClassNode(name, runTransformers, 0); }

    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(name).accept(node, readerFlags);
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public <T> T getProperty(IPropertyKey key) { return (T) this.properties.get(key); }
    public void setProperty(IPropertyKey key, Object value) { this.properties.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) this.properties.getOrDefault(key, defaultValue); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(this.properties.get(key), defaultValue); }
}
