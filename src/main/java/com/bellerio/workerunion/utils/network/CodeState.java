/*
 * Holds the code strings that GsonResponseBodyConverter compares against the code field of each
 * parsed reply.
 */
package com.bellerio.workerunion.utils.network;

public interface CodeState {

    String TOKEN_INVALID = "A0300";
    String SUCCESS = "00000";
    String SUCCESS_MESSAGE = "OK";
}
