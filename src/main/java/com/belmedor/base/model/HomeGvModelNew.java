/*
 * Describes one module entry through nine strings: id, type, name, mark, link, logo, sort order,
 * state and insertion time. Only type, name, mark, link and logo can be read through getters, and
 * nothing in the class sets any field.
 */
package com.belmedor.base.model;

public class HomeGvModelNew {

    private String id;
    private String moduleType;
    private String moduleName;
    private String moduleMark;
    private String moduleLinks;
    private String moduleLogo;
    private String moduleSort;
    private String moduleState;
    private String insTime;

    public String getModuleLinks() {
        return moduleLinks;
    }

    public String getModuleLogo() {
        return moduleLogo;
    }

    public String getModuleMark() {
        return moduleMark;
    }

    public String getModuleName() {
        return moduleName;
    }


    public String getModuleType(){
        return moduleType;
    }
}
