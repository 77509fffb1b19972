// Stand-in for EnderDragonFight.
package net.minecraft;

public class class_2881 {
    private boolean previouslyKilled;

    public void method_12532(class_1510 dragon) {}
    public boolean method_12536() { return this.previouslyKilled; }
    public void method_12528(class_1510 dragon) { this.previouslyKilled = true; }
}
