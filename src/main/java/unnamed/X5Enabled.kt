package unnamed

/** Whether the X5 core loaded (the X5 init callback sets it); false while the platform web view is used. */
var X5Enabled = false
