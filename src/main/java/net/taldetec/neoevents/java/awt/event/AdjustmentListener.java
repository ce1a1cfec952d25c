/*
 * Connects the AWT adjustment callback to AbstractEvent: the constructor registers the target with
 * one adjustmentValueChanged marker, and each AdjustmentEvent is forwarded to fire under that
 * marker.
 */
package net.taldetec.neoevents.java.awt.event;

import java.awt.event.AdjustmentEvent;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.taldetec.neoevents.AbstractEvent;

public class AdjustmentListener extends AbstractEvent implements java.awt.event.AdjustmentListener{
    @Retention(RetentionPolicy.RUNTIME)
    public static @interface adjustmentValueChanged{}

    public AdjustmentListener(Object target){
        super(target, adjustmentValueChanged.class);
    }

    @Override
    public void adjustmentValueChanged(AdjustmentEvent event){this.fire(adjustmentValueChanged.class, event);}
}
