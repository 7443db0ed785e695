/*
 * A singly linked FIFO of RequestBeans; only appending is defined here.
 */
package com.belmedor.base.permission;

/**
 * 申请权限的请求队列
 */
public class RequestQueue {
    RequestBean head;

    //入队
    public void enqueue(RequestBean requestBean) {
        // Walks from the head to the last node and links the new request there, so each append
        // takes time proportional to the queue's length. An empty queue makes the new request the
        // head.
        if (head != null) {
            RequestBean node = head;
            while (node.next != null) {
                node = node.next;
            }
            node.next = requestBean;
        } else {
            head = requestBean;
        }
    }

}
