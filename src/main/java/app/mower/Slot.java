package app.mower;

import o.b.a.p;

/**
 * The slot exceptions here cover start after end and start equal to end.
 */
public interface Slot {

    p getEnd();

    p getStart();
}
