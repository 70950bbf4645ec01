// Stand-in for Stripe's network client: the logger its requests write to.
package client

import logging.ApiLogger

class ApiNetworkClient(val logger: ApiLogger)
