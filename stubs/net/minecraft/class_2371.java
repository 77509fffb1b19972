// Stand-in for DefaultedList.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;

public class class_2371<E> extends ArrayList<E> {
    public class_2371(int size, E element) { super(Collections.nCopies(size, element)); }
}
