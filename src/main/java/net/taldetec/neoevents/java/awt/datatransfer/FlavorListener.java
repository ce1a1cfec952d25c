/*
 * Connects the AWT clipboard flavor callback to AbstractEvent: the constructor registers the
 * target with one marker annotation, and each flavorsChanged call forwards its event to fire under
 * that marker.
 */
package net.taldetec.neoevents.java.awt.datatransfer;

import java.awt.datatransfer.FlavorEvent;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class FlavorListener extends AbstractEvent implements java.awt.datatransfer.FlavorListener{
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface flavorsChanged{}

    public FlavorListener(Object target){
        super(target, flavorsChanged.class);
    }

    @Override
    public void flavorsChanged(FlavorEvent event){this.fire(flavorsChanged.class, event);}
}
