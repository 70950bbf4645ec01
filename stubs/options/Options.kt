// Stand-in for a library's options.
package options

class Options
