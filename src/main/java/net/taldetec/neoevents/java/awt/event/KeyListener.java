/*
 * Routes the three AWT key callbacks to the inherited fire method, keyed by the annotation of the
 * same name, after the constructor registers the target with all three markers. Pressed, released
 * and typed all carry a KeyEvent, so the annotation marks which one fired.
 */
package net.taldetec.neoevents.java.awt.event;

import java.awt.event.KeyEvent;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class KeyListener extends AbstractEvent implements java.awt.event.KeyListener{
    /**
     * RUNTIME retention keeps these markers readable by reflection at run time.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface keyPressed{}
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface keyReleased{}
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface keyTyped{}

    public KeyListener(Object target){
        super(target, keyPressed.class, keyReleased.class, keyTyped.class);
    }

    @Override
    public void keyPressed(KeyEvent event){this.fire(keyPressed.class, event);}
    @Override
    public void keyReleased(KeyEvent event){this.fire(keyReleased.class, event);}
    @Override
    public void keyTyped(KeyEvent event){this.fire(keyTyped.class, event);}
}
