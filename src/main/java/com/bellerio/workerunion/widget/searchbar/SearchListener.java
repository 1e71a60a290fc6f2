/*
 * Callback through which a search bar reports the text to search for.
 */
package com.bellerio.workerunion.widget.searchbar;

public interface SearchListener {
    public void onSearch(String key);
}
