/*
 * Replaces getXpToDrop for class_1308, taking the base XP from the config entry keyed by
 * method_5653(). When that entry is missing or disabled, it falls back to the shadowed field_6194.
 * A positive base then gains a random bonus for each qualifying stack in the two shadowed lists.
 * This injection sets the return value on every path, so the original method never runs.
 */
package games.polarbearbytes.mobxp.mixin;

import games.polarbearbytes.mobxp.MobXP;
import games.polarbearbytes.mobxp.config.ConfigManager;
import games.polarbearbytes.mobxp.config.MobXPConfig;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2371;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1308.class)
public abstract class MobEntityMixin extends class_1309 {
    /**
     * Fallback XP used when the config gives no enabled entry.
     */
    @Shadow
    protected int field_6194;
    @Final
    @Shadow
    private class_2371<class_1799> field_6205;
    @Final
    @Shadow
    private class_2371<class_1799> field_6195;
    /**
     * Per-slot values read by index alongside field_6205 and field_6195; index j in each list is
     * paired with index j in its array.
     */
    @Final
    @Shadow
    protected float[] field_6186;
    @Final
    @Shadow
    protected float[] field_6187;

    protected MobEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "getXpToDrop()I", at = @At(value = "HEAD"), cancellable = true)
    private void getExperienceToDropMixin(CallbackInfoReturnable<Integer> cir) {
        MobXPConfig.MobXPData data = ConfigManager.getConfig().xp.get(this.method_5653());

        // A missing entry is only logged; the method then continues with field_6194 instead of
        // returning.
        if (data == null) {
            MobXP.LOGGER.info("{} not found in MobXPData list", this.method_5653());
        }

        int xp = this.field_6194;
        if (data != null && data.enabled) {
            xp = data.experiencePoints;
            if (data.random) {
                xp = 1 + this.field_5974.method_43048(data.experiencePoints);
            }
        }
        // Bonuses apply only to a positive base, so a fixed configured value of 0 yields exactly 0
        // whatever the equipment.
        if (xp > 0) {
            // Bonus XP for each equipped item that can drop
            for(int j = 0; j < this.field_6205.size(); ++j) {
                // A slot counts when method_7960 reports its stack non-empty and its paired value
                // is at most 1.0F; e.g. base 5 with two such slots returns 5 plus two separate 1 +
                // method_43048(3) rolls.
                if (!this.field_6205.get(j).method_7960() && this.field_6186[j] <= 1.0F) {
                    xp += 1 + this.field_5974.method_43048(3);
                }
            }

            for(int j = 0; j < this.field_6195.size(); ++j) {
                if (!this.field_6195.get(j).method_7960() && this.field_6187[j] <= 1.0F) {
                    xp += 1 + this.field_5974.method_43048(3);
                }
            }
        }
        // Reached on every path, so for class_1308 entities the original method's result is always
        // replaced.
        cir.setReturnValue(xp);
    }
}
