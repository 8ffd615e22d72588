package com.priviro.masterdigitalphotography;

import java.util.List;

/**
 * One section of an image category: its label and its cards.
 */
public class SectionModel {
    private String sectionLabel;
    private List<CardObject> itemArrayList;

    public SectionModel(String sectionLabel, List<CardObject> itemArrayList) {
        this.sectionLabel = sectionLabel;
        // Keeps the caller's list, not a copy, so later changes to it show up in the section.
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<CardObject> getItemArrayList() {
        return itemArrayList;
    }
}
