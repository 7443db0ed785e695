/*
 * Holds Data, Message and ResponseStatus strings, and only Data has a getter.
 */
package com.belmedor.boardingcode.model;

public class ImageModel {


        private String Data;
        private String Message;
        private String ResponseStatus;


        public String getData() {
            return Data;
        }


}
