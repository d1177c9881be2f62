/*
 * Shared id, title and body text for message variants such as MsgSelectInfo.
 */
package com.fenvidor.block.puzzle.free.relax.helper.notify;

public class MsgInfoBase {
    public int id;

    public String title;
    public String content;
}
