/*
 * Declares an empty abstract class with no fields or methods.
 */
package cn.lanriza.ssm.client;

public abstract class AbstractClientBase {
}
