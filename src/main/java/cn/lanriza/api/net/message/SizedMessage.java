/*
 * Carries raw bytes behind a size prefix; a read returns them unchanged.
 */
package cn.lanriza.api.net.message;

public class SizedMessage extends AbstractSizedMessage<SizedMessage, SizedMessage> {
    @Override
    protected SizedMessage internalRead(byte[] content) {
        return new SizedMessage().sized(sized).content(content);
    }
}
