package com.bririvik.fqsa.module.selecttime;

/**
 * Hour and minute are stored as given; neither is range-checked.
 */
public final class SelectedTime {
    public final int hour;
    public final int minute;

    public SelectedTime(int hour, int minute){
        super();
        this.hour= hour;
        this.minute= minute;
    }
}
