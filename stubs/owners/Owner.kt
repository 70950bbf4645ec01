// Stand-in for a library's owner.
package owners

class Owner
