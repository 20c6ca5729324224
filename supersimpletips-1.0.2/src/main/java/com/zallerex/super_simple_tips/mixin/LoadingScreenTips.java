/*
 * Shows one random tip on a client screen: building the screen clears a static flag, the first
 * render afterward picks and logs a tip index, and every later frame reuses that index to draw a
 * gold header over the tip's lines near the bottom edge.
 */
package com.zallerex.super_simple_tips.mixin;

import com.zallerex.super_simple_tips.MainClass;
import com.zallerex.super_simple_tips.Tips;

import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3928;
import net.minecraft.class_3953;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_3928.class)
public class LoadingScreenTips {
    @Shadow private boolean field_33810;
    @Unique private static final Random RandomInstance = new Random();
    /**
     * Static, so all instances share it; init clears it so each new screen picks a fresh tip.
     */
    @Unique private static boolean TipChosen = false;
    @Unique private static int TipIndex = 0;

    @Inject(method = "<init>", at = @At(value = "TAIL"))
    private void init(class_3953 Tracker, CallbackInfo Info) {
        TipChosen = false;
    }

    @Inject(at = @At(value = "TAIL"), method = "render")
    public void render(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo Info) {
        if(!TipChosen) {
            // Requires a non-empty collection, since nextInt(0) throws.
            TipIndex = RandomInstance.nextInt(Tips.TipCollection.length);
            TipChosen = true;
            MainClass.LOGGER.info(String.format("Loading World... Tip #%d", TipIndex));
        }
        class_310 Instance = class_310.method_1551();
        assert Instance.field_1755 != null;
        String[] TipLines = Tips.TipCollection[TipIndex].split("\n");
        // The header sits 10 above the first tip line.
        context.method_51439(Instance.field_1772, class_2561.method_30163("Did You Know?"), 5, Instance.field_1755.field_22790 - (25 + (TipLines.length * 10)), 0xffd700, true);
        for (int Index = 0; Index < TipLines.length; Index++) {
            // Line i is drawn at height - 15 - (n - i) * 10, so two lines on a 240-high screen
            // land at 205 and 215, under the header at 195.
            context.method_51439(Instance.field_1772, class_2561.method_30163(TipLines[Index]), 5, Instance.field_1755.field_22790 - (15 + ((TipLines.length - Index) * 10)), 0xd4d4d4, true);
        }
    }
}
