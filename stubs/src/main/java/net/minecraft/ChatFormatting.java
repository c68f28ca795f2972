// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

public enum ChatFormatting {
    /**
     * Only these three formatting codes exist in this stub.
     */
    GRAY('7'), GREEN('a'), RED('c');
    private final char code;
    ChatFormatting(char code) {
        this.code = code;
    }
    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
