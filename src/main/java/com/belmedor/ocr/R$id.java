/*
 * Holds integer view IDs, one constant per named view. Code finds a child view by passing one of
 * these numbers to an ID lookup. Values increase with the names in alphabetical order but are not
 * consecutive.
 */
package com.belmedor.ocr;

public final class R$id {
    public static final int album_button = 2131296365;
    public static final int camera_view = 2131296483;
    public static final int cancel_button = 2131296485;
    public static final int confirm_button = 2131296577;
    public static final int confirm_result_container = 2131296578;
    public static final int crop_container = 2131296608;
    public static final int crop_mask_view = 2131296609;
    public static final int crop_view = 2131296610;
    public static final int crop_view_container = 2131296611;
    public static final int display_image_view = 2131296715;
    public static final int light_button = 2131297103;
    public static final int overlay_view = 2131297316;
    public static final int rotate_button = 2131297514;
    public static final int take_photo_button = 2131297717;
    public static final int take_picture_container = 2131297718;
}
