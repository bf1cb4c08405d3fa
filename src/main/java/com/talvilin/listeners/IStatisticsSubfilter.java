package com.talvilin.listeners;

/**
 * A value that a statistics filter sheet offers; its toString() is the label shown.
 */
public interface IStatisticsSubfilter {
}
