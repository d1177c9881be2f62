/*
 * Plain holder of a click-dismiss counter and three timestamps that stay null until assigned.
 */
package com.fenvidor.block.puzzle.free.relax.helper.notify;

import java.util.Date;

public class NotiData {
     public int clickDismissCount =0;
     public Date dismissActiveDate;
     public Date dismissDate;
     public Date clickPushDate;
}
