// Stand-in for Minecraft's text renderer (intermediary name), which no registry serves. The
// stand-in draw context prints text instead of drawing glyphs, so it needs nothing from here.
package net.minecraft;

public class class_327 {
}
