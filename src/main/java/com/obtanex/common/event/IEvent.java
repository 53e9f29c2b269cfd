/*
 * Contract for events that expose an integer type code.
 */
package com.obtanex.common.event;

public interface IEvent {
    int getType();
}
