# start: the screens a user reaches; showright opens the side menu
ListView	listview1	-
Button	showright	-	text=منو
