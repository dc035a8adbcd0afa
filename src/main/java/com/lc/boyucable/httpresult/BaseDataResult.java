/*
 * Base response holding a status code and a message that subclasses extend with payloads.
 */
package com.lc.boyucable.httpresult;

public class BaseDataResult {
    public int code;
    public String message;
}
