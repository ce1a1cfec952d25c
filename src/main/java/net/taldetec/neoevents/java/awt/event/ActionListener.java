/*
 * Connects the AWT action callback to AbstractEvent: the target is registered with the
 * actionPerformed marker, and every ActionEvent received is handed to fire keyed by that marker.
 */
package net.taldetec.neoevents.java.awt.event;

import java.awt.event.ActionEvent;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class ActionListener extends AbstractEvent implements java.awt.event.ActionListener{
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface actionPerformed{}

    public ActionListener(Object target){
        super(target, actionPerformed.class);
    }

    @Override
    public void actionPerformed(ActionEvent event){this.fire(actionPerformed.class, event);}
}
