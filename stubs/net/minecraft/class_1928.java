// Stand-in for GameRules.
package net.minecraft;

public class class_1928 {
    public static final String field_19391 = "doMobLoot";
    public final java.util.Set<String> disabled = new java.util.HashSet<>();

    public boolean method_8355(String rule) { return !this.disabled.contains(rule); }
}
