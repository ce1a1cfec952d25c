/*
 * Routes the five AWT mouse-button and pointer-crossing callbacks to the inherited fire method,
 * each keyed by the nested annotation of the same name. The constructor gives the superclass the
 * target with all five markers. Every callback carries a MouseEvent, so only the annotation passed
 * to fire shows whether it was a click, press, release, entry or exit.
 */
package net.taldetec.neoevents.java.awt.event;

import java.awt.event.MouseEvent;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class MouseListener extends AbstractEvent implements java.awt.event.MouseListener{
    /**
     * RUNTIME retention keeps these markers visible to reflection while the program runs.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface mouseReleased{}
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface mousePressed{}
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface mouseExited{}
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface mouseEntered{}
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface mouseClicked{}

    public MouseListener(Object target){
        // Markers are listed in the order of the overrides below, not their declaration order.
        super(target,
                mouseClicked.class,
                mouseEntered.class,
                mouseExited.class,
                mousePressed.class,
                mouseReleased.class);
    }

    /**
     * Each override forwards the MouseEvent as received, without reading its coordinates or
     * buttons.
     */
    @Override
    public void mouseClicked(MouseEvent event){this.fire(mouseClicked.class, event);}
    @Override
    public void mouseEntered(MouseEvent event){this.fire(mouseEntered.class, event);}
    @Override
    public void mouseExited(MouseEvent event){this.fire(mouseExited.class, event);}
    @Override
    public void mousePressed(MouseEvent event){this.fire(mousePressed.class, event);}
    @Override
    public void mouseReleased(MouseEvent event){this.fire(mouseReleased.class, event);}
}
