/*
 * Names four time-of-day values, the first being NONE.
 */
package com.fenvidor.block.puzzle.free.relax.helper.notify;

public enum TimeOfDay {
    NONE,
    MORNING,
    NOON,
    AFTERNOON,
}
