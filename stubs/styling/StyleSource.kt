// Stand-in for the design library's style source.
package styling

class StyleSource
