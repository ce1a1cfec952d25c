/*
 * Connects the AWT item-state callback to AbstractEvent: the target is registered with the
 * itemStateChanged marker, and each ItemEvent is forwarded to fire keyed by it.
 */
package net.taldetec.neoevents.java.awt.event;

import java.awt.event.ItemEvent;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class ItemListener extends AbstractEvent implements java.awt.event.ItemListener{
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface itemStateChanged{}

    public ItemListener(Object target){
        super(target, itemStateChanged.class);
    }

    @Override
    public void itemStateChanged(ItemEvent event){this.fire(itemStateChanged.class, event);}
}
