/*
 * Its nested classes only mirror the JSON shape, and getFullText flattens them into one string.
 */
package com.bellerio.workerunion.model.universally;

import java.util.List;

/**
 * Gson target of one iFlytek dictation result in JSON: ws is the list of words, each with its
 * candidates cw, and w is a candidate's text.
 */
public class VoiceWord {
    List<Ws> ws;

    static class Ws {
        List<Cw> cw;
    }

    static class Cw {
        String w;
    }

    /**
     * The first candidate of every word, joined.
     */
    public String getFullText() {
        // Example: words with candidates [a, b], [] and [c] give "ac". A null ws gives an empty
        // string, and a word with a null or empty cw adds nothing.
        StringBuilder text = new StringBuilder();
        if (ws != null) {
            for (Ws word : ws) {
                if (word.cw != null && !word.cw.isEmpty()) {
                    text.append(word.cw.get(0).w);
                }
            }
        }
        return text.toString();
    }
}
