// Stand-in for Minecraft's world-generation progress tracker (intermediary name), which no
// registry serves. Nothing in this project reads it; the world-loading screen is built with one.
package net.minecraft;

public class class_3953 {
}
