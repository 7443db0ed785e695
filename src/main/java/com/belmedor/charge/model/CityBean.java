/*
 * Serializable city record with an id, name, parent id, level, validity flag and a pinyin spelling
 * of the name, from which it works out an index letter.
 */
package com.belmedor.charge.model;

import android.text.TextUtils;

import com.belmedor.charge.urls.TextPinyinUtil;

import java.io.Serializable;
import java.util.regex.Pattern;

public class CityBean implements Serializable {

private String id;
private String name;
private String pid;
private String level;
private String isValid;
private String pinyin;//名称的拼音

    public String getId() {
        return id;
    }
public String getName() {
        return name;
        }
public String getPinyin() {
            return pinyin;
            }
    /**
     * Returns "#" for an empty pinyin or an unlisted first character, the upper-cased first letter
     * for Latin text (e.g. "beijing" gives "B"), and the whole pinyin when it begins with either
     * listed character.
     */
    public String getPinyinInitial() {
        if(TextUtils.isEmpty(pinyin)){
            return "#";
        }
        String str = pinyin.substring(0, 1);
        if (Pattern.compile("[a-zA-Z]").matcher(str).matches()) {
            return str.toUpperCase();
        }
        if(TextUtils.equals(str, "定") || TextUtils.equals(str, "热")){
            return pinyin;
        }
        return "#";
    }
    /**
     * 根据名称生成拼音，参数未使用
     */
    public void generatePinyin(String pinyin){
        // Reads name, so name must be set before this is called.
        this.pinyin = TextPinyinUtil.getInstance().getPinyin(this.name);
    }
}
