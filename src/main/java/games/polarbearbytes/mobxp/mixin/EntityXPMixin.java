/*
 * Overrides getXpToDrop for class_1309 and class_1429, using the entry found in the config's xp
 * map under method_5653(). When the entry exists and is enabled, the result is its fixed
 * experiencePoints, or in random mode 1 plus method_43048(experiencePoints). Otherwise the method
 * runs unchanged.
 */
package games.polarbearbytes.mobxp.mixin;

import games.polarbearbytes.mobxp.MobXP;
import games.polarbearbytes.mobxp.config.ConfigManager;
import games.polarbearbytes.mobxp.config.MobXPConfig;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin({ class_1309.class, class_1429.class })
public abstract class EntityXPMixin extends class_1297 {
    protected EntityXPMixin(class_1299<? extends class_1308> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "getXpToDrop()I", at = @At(value = "HEAD"), cancellable = true)
    private void getExperienceToDropMixin(CallbackInfoReturnable<Integer> cir) {
        MobXPConfig.MobXPData data = ConfigManager.getConfig().xp.get(this.method_5653());

        // A missing entry is logged and no return value is set, so the original method supplies
        // the XP.
        if (data == null) {
            MobXP.LOGGER.info("{} not found in MobXPData list", this.method_5653());
            return;
        }

        // A disabled entry likewise falls through to the original method.
        if (data.enabled) {
            int xp = data.experiencePoints;
            if (data.random) {
                // For experiencePoints 5 this returns 1 plus method_43048(5) instead of the fixed
                // 5.
                xp = 1 + this.field_5974.method_43048(data.experiencePoints);
            }
            cir.setReturnValue(xp);
        }
    }
}
