package com.dorvavio.util.graph

import java.util.Calendar

/**
 * A column of a statistics chart: the period that starts at [calendar].
 */
abstract class GraphData(val calendar: Calendar)
