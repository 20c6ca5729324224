/*
 * Mixin into class_412 that ties the shared tip state in Tips to its life cycle: when a class_412
 * is constructed, the current tip is discarded, and each of its render calls then draws a tip
 * through Tips.Render.
 */
package com.zallerex.super_simple_tips.mixin;

import com.zallerex.super_simple_tips.Tips;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_412;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_412.class)
public class ServerLoad {
    /**
     * At TAIL the reset runs after the constructor body, so the next Render call always picks a
     * new tip for this new instance.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void init(class_437 parent, class_2561 failureErrorMessage, CallbackInfo Info) {
        Tips.TipChosen = false;
    }

    /**
     * Passes the same class_332 it receives to Tips.Render on every frame.
     */
    @Inject(method = "render", at = @At("TAIL"))
    public void render(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo Info) {
        Tips.Render(context);
    }
}
