/*
 * Routes the four AWT component callbacks to the inherited fire method, each keyed by the nested
 * annotation with the same name. The constructor gives the superclass the target and all four
 * markers. Each callback receives a ComponentEvent, so only the annotation passed to fire
 * distinguishes shown, resized, moved and hidden.
 */
package net.taldetec.neoevents.java.awt.event;

import java.awt.event.ComponentEvent;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class ComponentListener extends AbstractEvent implements java.awt.event.ComponentListener{
    /**
     * RUNTIME retention keeps the markers readable through reflection while the program runs.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface componentShown{}
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface componentResized{}
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface componentMoved{}
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface componentHidden{}

    public ComponentListener(Object target){
        // Markers are listed here in the order of the overrides below, not the order they are
        // declared in.
        super(target, componentHidden.class, componentMoved.class, componentResized.class, componentShown.class);
    }

    @Override
    public void componentHidden(ComponentEvent event){this.fire(componentHidden.class, event);}
    @Override
    public void componentMoved(ComponentEvent event){this.fire(componentMoved.class, event);}
    @Override
    public void componentResized(ComponentEvent event){this.fire(componentResized.class, event);}
    @Override
    public void componentShown(ComponentEvent event){this.fire(componentShown.class, event);}
}
