/*
 * Checks that a Gson-built recharge rule model, holding a free rule and a fixed list, survives a
 * Java serialization round trip. The nested rule objects must be serializable too, or writeObject
 * throws.
 */
package com.belmedor.charge.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** The recharge rules, as a screen passes them on: they serialize with their rules. */
public class ChargeRechargeRuleModelTest {
    @Test
    public void rulesSerializeAndReadBack() throws Exception {
        ChargeRechargeRuleModel rules = new Gson().fromJson(
                "{\"free\":{\"price\":5000,\"showStr\":\"50\"},\"fixed\":[{\"price\":10000,\"showStr\":\"100\"}]}",
                ChargeRechargeRuleModel.class);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(rules);
        Object back = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // The two copies are compared through their Gson JSON, so every field Gson writes must
        // come back with the same value.
        assertEquals(new Gson().toJson(rules), new Gson().toJson(back));
    }
}
