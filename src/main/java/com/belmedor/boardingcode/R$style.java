/*
 * Holds three int style ids, of which face_Dialog and image_theme_Dialog are consecutive.
 */
package com.belmedor.boardingcode;

public final class R$style {
    public static final int AppTheme = 2131951632;
    public static final int face_Dialog = 2131952736;
    public static final int image_theme_Dialog = 2131952737;
}
