/*
 * Replaces the dragon's updatePostDeath with a copy that takes its XP amounts from the config.
 * Each call increments the shadowed counter field_7031, and that counter drives every timed step.
 * Those steps are particles late in the sequence, a share of XP every fifth call after 150, an
 * upward move of the body and its parts, and at 200 the last XP share and the closing calls. The
 * XP total is dragonXP, or firstDragonXP when field_7016 exists and method_12536 returns false.
 * The injection cancels on every call.
 */
package games.polarbearbytes.mobxp.mixin;

import games.polarbearbytes.mobxp.config.ConfigManager;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1308;
import net.minecraft.class_1313;
import net.minecraft.class_1508;
import net.minecraft.class_1510;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2881;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_5712;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1510.class)
public class EnderDragonMixin extends class_1308 {
    @Shadow
    private class_2881 field_7016;

    @Shadow
    public int field_7031;

    @Final
    @Shadow
    private class_1508[] field_7032;

    protected EnderDragonMixin(class_1299<? extends class_1308> entityType, class_1937 world) {
        super(entityType, world);
    }

    // Replaces the death animation so the dropped XP comes from the config
    @Inject(at = @At("HEAD"), method = "updatePostDeath()V", cancellable = true)
    private void updatePostDeathMixin(CallbackInfo ci) {
        // field_7016 can be null, so each use of it here is guarded.
        if (this.field_7016 != null) {
            this.field_7016.method_12532((class_1510) (Object) this);
        }

        // Incremented before any check, so the call that starts from 0 sees 1.
        ++this.field_7031;

        if (this.field_7031 >= 180 && this.field_7031 <= 200) {
            // Particles appear on the 21 calls from 180 through 200, each randomly offset around
            // the body. The X and Z spread is twice the Y spread, and Y is lifted by 2.0.
            float offsetX = (this.field_5974.method_43057() - 0.5f) * 8.0f;
            float offsetY = (this.field_5974.method_43057() - 0.5f) * 4.0f;
            float offsetZ = (this.field_5974.method_43057() - 0.5f) * 8.0f;
            this.method_37908().method_8406(class_2398.field_11221, this.method_23317() + offsetX, this.method_23318() + 2.0 + offsetY,
                    this.method_23321() + offsetZ, 0.0, 0.0, 0.0);
        }

        // The first dragon kill uses its own XP amount
        int xp = ConfigManager.getConfig().dragonXP;
        if (this.field_7016 != null && !this.field_7016.method_12536()) {
            xp = ConfigManager.getConfig().firstDragonXP;
        }

        if (this.method_37908() instanceof class_3218 serverWorld) {
            boolean doMobLoot = serverWorld.method_8450().method_8355(class_1928.field_19391);
            // Ticks 155, 160, ..., 200 pass this test, giving ten shares of xp * 0.08; with the xp
            // * 0.2 share at 200 they sum to 10 × 0.08 + 0.2 = 1.0 of xp, e.g. dragonXP 500 gives
            // ten shares of about 40 plus one of about 100.
            if (this.field_7031 > 150 && this.field_7031 % 5 == 0 && doMobLoot) {
                class_1303.method_31493(serverWorld, this.method_19538(), class_3532.method_15375(xp * 0.08f));
            }

            // True only on the call where the counter has just become 1, so world event 1028 is
            // sent once, and not at all when method_5701 returns true.
            if (this.field_7031 == 1 && !this.method_5701()) {
                serverWorld.method_8474(1028, this.method_24515(), 0);
            }
        }

        // The same upward vector of 0.1 on Y is applied to the dragon and then to each part in
        // field_7032, so the parts keep their offsets from the body while it rises.
        class_243 vec3d = new class_243(0.0, 0.1f, 0.0);
        this.method_5784(class_1313.field_6308, vec3d);

        for (class_1508 enderDragonPart : field_7032) {
            enderDragonPart.method_22862();
            enderDragonPart.method_33574(enderDragonPart.method_19538().method_1019(vec3d));
        }

        // At 200, only a serverWorld drops the remaining xp * 0.2 share, notifies field_7016 and
        // calls method_5650 and method_32876; on any other world nothing happens at this step.
        if (this.field_7031 == 200) {
            if (this.method_37908() instanceof class_3218 serverWorld) {
                boolean doMobLoot = serverWorld.method_8450().method_8355(class_1928.field_19391);
                if (doMobLoot) {
                    class_1303.method_31493(serverWorld, this.method_19538(), class_3532.method_15375(xp * 0.2f));
                }

                if (this.field_7016 != null) {
                    this.field_7016.method_12528((class_1510) (Object) this);
                }

                this.method_5650(class_1297.class_5529.field_26998);
                this.method_32876(class_5712.field_37676);
            }
        }

        // Cancelling on every call means the original updatePostDeath body never runs, so any step
        // it performed must be reproduced above.
        ci.cancel();
    }
}
