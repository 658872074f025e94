/*
 * An injectable repository that takes the ServiceManager but keeps no reference to it.
 */
package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import javax.inject.Inject

class BaseDynamicRepository @Inject constructor(serviceManager: ServiceManager)
