/*
 * Holds integer identifiers for the two string resources named below.
 */
package com.belmedor.ocr;

public final class R$string {
    public static final int app_name = 2131886113;
    public static final int camera_permission_required = 2131886129;
}
