/*
 * A message carrying two extra strings, a and b, with every field set in one constructor.
 */
package com.fenvidor.block.puzzle.free.relax.helper.notify;

public class MsgSelectInfo extends MsgInfoBase {
  public String a;
  public String b;

    public MsgSelectInfo(int _id, String _title, String _content,String _a,String _b)
    {
        id=_id; title =_title; content = _content; a=_a;b=_b;
    }
}
