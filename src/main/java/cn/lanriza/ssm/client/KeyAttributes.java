/*
 * Mutable holder for an expiration value and an exportable flag, both nullable.
 */
package cn.lanriza.ssm.client;

public class KeyAttributes {
    public Integer expiration;
    public Boolean exportable;
}
