// Stand-in for Baidu OCR SDK's Word: one recognised field; its text is its string form.
package com.baidu.ocr.sdk.model;

public class Word {
    private final String words;

    public Word(String words) {
        this.words = words;
    }

    @Override
    public String toString() {
        return words;
    }
}
