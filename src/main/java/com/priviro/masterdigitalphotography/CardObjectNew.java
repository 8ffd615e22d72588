package com.priviro.masterdigitalphotography;

/**
 * One row of a text list: a topic's name only.
 */
public class CardObjectNew {
    private String name;

    public CardObjectNew(String name) {
        this.name = name;
    }

    /**
     * TopicsActivity sends this name as the Detail extra when its row is tapped.
     */
    public String getName() {
        return name;
    }
}
