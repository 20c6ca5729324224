/*
 * Mixin doing the same for class_3928 as ServerLoad does for class_412. Because both reset the
 * same static Tips.TipChosen flag, whichever target was constructed last decides when the shown
 * tip is picked again.
 */
package com.zallerex.super_simple_tips.mixin;

import com.zallerex.super_simple_tips.Tips;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_332;
import net.minecraft.class_3928;
import net.minecraft.class_3953;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_3928.class)
public class WorldLoad {
    /**
     * Only the constructor's end matters here; the Tracker argument is received but never read.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void init(class_3953 Tracker, CallbackInfo Info) {
        Tips.TipChosen = false;
    }

    /**
     * Draws on every render call after class_3928's own render code, using the tip that is current
     * at that moment.
     */
    @Inject(method = "render", at = @At("TAIL"))
    public void render(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo Info) {
        Tips.Render(context);
    }
}
