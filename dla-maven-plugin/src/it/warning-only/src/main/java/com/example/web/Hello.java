/*
 * Writes the fixed line "Hello" to standard output on every call to greet.
 */
package com.example.web;

public class Hello {
    public void greet() {
        System.out.println("Hello");
    }
}
