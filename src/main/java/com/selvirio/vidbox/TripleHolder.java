/*
 * Value holder whose fields are set once by the constructor and read through getters. Code in the
 * same package can still write the fields directly, and any of them may be null.
 */
package com.selvirio.vidbox;

/**
 * Holds two integers and a string.
 */
public class TripleHolder {
    Integer first;
    String second;
    Integer third;
    public TripleHolder(Integer firstHint, String secondIn, Integer thirdIn) { first = firstHint; second = secondIn; third = thirdIn; }
    public Integer getFirst() { return first; }
    public String getSecond() { return second; }
    public Integer getThird() { return third; }
}
