/*
 * Routes the two AWT focus callbacks to fire, keyed by the annotation of the same name, after the
 * constructor registers the target with both markers. Both receive a FocusEvent, so only the
 * annotation separates gained from lost.
 */
package net.taldetec.neoevents.java.awt.event;

import java.awt.event.FocusEvent;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class FocusListener extends AbstractEvent implements java.awt.event.FocusListener{
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface focusLost{}
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface focusGained{}

    public FocusListener(Object target){
        super(target, focusGained.class, focusLost.class);
    }

    @Override
    public void focusGained(FocusEvent event){this.fire(focusGained.class, event);}
    @Override
    public void focusLost(FocusEvent event){this.fire(focusLost.class, event);}
}
