/*
 * A plain immutable value of two ints, fixed by the constructor and read through public final
 * fields.
 */
package com.bririvik.fqsa.module.selecttime;

/**
 * Position and distance are stored as given; neither is range-checked.
 */
public final class ItemDistance {
    public final int position;
    public final int distance;

    public ItemDistance(int position, int distance){
        super();
        this.position= position;
        this.distance= distance;
    }
}
